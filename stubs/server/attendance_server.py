"""Stand-in for the attendance server (not to be had here): login, report and missionList from its own data."""
import json
import sys
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs

USERS = {"ali": "1234", "sara": "5678"}
# Persian dates, yyyy/MM/dd, compare as text.
DAYS = {"ali": {"1405/08/01": "presence", "1405/08/02": "presence", "1405/08/03": "leave", "1405/08/04": "absent",
                "1405/09/01": "presence", "1405/09/02": "leave"},
        "sara": {"1405/08/01": "presence", "1405/08/02": "absent"}}
MISSIONS = {"ali": [("Tabriz office", "1405/08/10", "1405/08/12"), ("Training", "1405/09/05", "1405/09/06")],
            "sara": [("Audit", "1405/08/20", "1405/08/21")]}
TOKENS = {}


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        form = parse_qs(self.rfile.read(int(self.headers.get("Content-Length", 0))).decode())
        field = lambda name, default=None: form.get(name, [default])[0]
        user, data = TOKENS.get(field("token")), None
        if self.path == "/login" and USERS.get(field("username")) == field("password", ""):
            data = {"token": str(uuid.uuid4())}
            TOKENS[data["token"]] = field("username")
        elif user and self.path == "/report":
            start, end = field("start_date", "0"), field("end_date", "0")  # "0" is no bound
            days = [status for day, status in DAYS[user].items()
                    if (start == "0" or day >= start) and (end == "0" or day <= end)]
            data = {status: days.count(status) for status in ("presence", "leave", "absent")}
        elif user and self.path == "/missionList":
            data = {"missions": [dict(title=t, startDate=s, endDate=e) for t, s, e in MISSIONS[user]]}
        body = json.dumps({"data": data} if data else {}).encode()
        self.send_response(200 if data else 401)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


port = int(sys.argv[1]) if len(sys.argv) > 1 else 8585
server = ThreadingHTTPServer(("localhost", port), Handler)
print("listening on", port, flush=True)
server.serve_forever()
